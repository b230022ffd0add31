/*
 * Starts the stub host in a child JVM whose temp directory is a fresh folder, feeds subgame names
 * on its standard input, then checks the greeting, the logged failure to load Phonology6.cm, the
 * printed reports with default column ranges and the .cm files left behind.
 */
package com.taltevex.cmgames.phonology;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.Test;

public class PhonologyGameTest {
	@Test
	public void launchReadsReportsUpToTheGapAndLogsABadOne() throws Exception {
		File tmp = Files.createTempDirectory("cm").toFile();
		new File(tmp, "Phonology9.cm").createNewFile();
		// Merging stderr, where CMLogger writes, lets the load-failure message be found in out.
		Process p = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp",
				"target/classes", "-Djava.io.tmpdir=" + tmp, "com.taltevex.clientmanager.ClientManager",
				PhonologyGame.class.getName(), "Ann Lee", "Dr Bob").redirectErrorStream(true).start();
		p.getOutputStream().write(("Match Ups!\nPatterns\nWhat's Wrong?\nMinimal Pairs\n"
				+ "Word Blending\nWord Practice\n<\n\n").getBytes());
		// Without closing stdin the child may wait for more input and readAllBytes would block.
		p.getOutputStream().close();
		String out = new String(p.getInputStream().readAllBytes());
		assertTrue(out, out.contains("Phonology for Ann Lee with Dr Bob.\n"));
		assertTrue(out, out.contains("While loading report: " + new File(tmp, "Phonology6.cm")));
		assertTrue(out, out.endsWith("Match Ups! {time=0-600}\n"
				+ "Patterns {pctCorrect=0-100, pctError=0-100}\n"
				+ "What's Wrong? {sCorrect=0-100, sIncorrect=0-100, iCorrect=0-100, iIncorrect=0-100}\n"
				+ "Minimal Pairs {pctCorrect=0-100}\n"
				+ "Word Blending {sCorrect=0-100, sIncorrect=0-100, iCorrect=0-100, iIncorrect=0-100}\n"
				+ "Word Practice {}\n"));
		String[] left = tmp.list();
		Arrays.sort(left);
		assertEquals("[Phonology.cm, Phonology9.cm]", Arrays.toString(left));
	}
}
