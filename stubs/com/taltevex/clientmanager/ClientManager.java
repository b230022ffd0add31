// Stand-in for the ClientManager host: main(PLUGIN-CLASS CLIENT THERAPIST) launches one plug-in.
package com.taltevex.clientmanager;

import com.taltevex.clientmanager.model.Client;
import com.taltevex.clientmanager.model.Game;
import com.taltevex.clientmanager.model.PluginInfo;
import com.taltevex.clientmanager.model.Session;

public class ClientManager {
	private static final Prefs prefs = new Prefs();

	public static class Prefs {
		private String name;

		public String getName() {
			return name;
		}
	}

	public static Prefs getPrefs() {
		return prefs;
	}

	public static ClassLoader getGamePlugins() {
		return ClientManager.class.getClassLoader();
	}

	public static void main(String[] args) throws Exception {
		prefs.name = args[2];
		Game game = (Game) Class.forName(args[0]).getConstructor(PluginInfo.class)
				.newInstance(new PluginInfo());
		if (!game.canLaunch()) {
			System.out.println(args[0] + " cannot launch.");
			return;
		}
		Session sess = new Session(new Client(args[1]));
		game.launch(sess);
		for (Object r : sess.getReports()) {
			System.out.println(r);
		}
	}
}
