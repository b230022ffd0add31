// Stand-in for the ClientManager host's game plug-in base; games folder: cm.games, or stubs/games.
package com.taltevex.clientmanager.model;

import com.taltevex.clientmanager.FileUtils;

import java.io.File;
import java.io.IOException;

public abstract class Game {
	public Game(String id, String name, PluginInfo pi) {
	}

	public abstract boolean canLaunch();

	public abstract void launch(Session sess) throws IOException;

	private static File program(String name) {
		return new File(System.getProperty("cm.games", "stubs/games"), name);
	}

	protected boolean defaultCanLaunch(String name) {
		return program(name).canExecute();
	}

	protected Process defaultRunProgram(String name) throws IOException {
		ProcessBuilder pb = new ProcessBuilder(program(name).getPath()).inheritIO();
		pb.environment().put("TMPDIR", FileUtils.getTempDir().getPath());
		return pb.start();
	}

	protected void waitForGame(Process proc) {
		proc.onExit().join();
	}
}
