/*
 * Runs an external Phonology program for a client session and imports the reports it writes back.
 * `launch` writes the client and therapist names to a parameter file in the temp directory, starts
 * the program, and blocks until it exits. It then reads numbered report files from the same
 * directory, attaches each to the session and gives certain columns default typical ranges based
 * on the subgame name.
 */
package com.taltevex.cmgames.phonology;

import com.taltevex.clientmanager.CMLogger;
import com.taltevex.clientmanager.ClientManager;
import com.taltevex.clientmanager.FileUtils;
import com.taltevex.clientmanager.model.Game;
import com.taltevex.clientmanager.model.PluginInfo;
import com.taltevex.clientmanager.model.Session;
import com.taltevex.clientmanager.reports.TabularReport;
import com.taltevex.clientmanager.reports.TabularSchema;
import com.taltevex.clientmanager.store.XMLInputStream;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintStream;

public class PhonologyGame extends Game {

	public PhonologyGame(PluginInfo pi) {
		super("Phonology", "Phonology", pi);
	}

	public boolean canLaunch() {
		return defaultCanLaunch("Phonology");
	}

	/**
	 * The steps must stay in this order: the parameter file has to exist before the program
	 * starts, and reports are read only after `waitForGame` returns.
	 */
	public void launch(Session sess) throws IOException {
		String gameid = "Phonology";
		_prepareInfo(gameid, sess.getClient().getName(),
				ClientManager.getPrefs().getName());
		Process proc = defaultRunProgram("Phonology");
		waitForGame(proc);
		_loadReports(gameid, sess);
	}

	/**
	 * Writes the client name and the therapist name, one per line, to the
	 * parameter file read by the game.
	 */
	private void _prepareInfo(String gameid, String clientName,
			String therapistName) throws IOException {
		// The parameter file is named "Phonology.cm", which has no number and so is never picked
		// up by `_loadReports`, whose files are "Phonology0.cm", "Phonology1.cm" and so on.
		File paramFile = FileUtils.getChild(FileUtils.getTempDir(), gameid
				+ ".cm");
		PrintStream params = new PrintStream(new FileOutputStream(paramFile));

		params.println(clientName);

		params.println(therapistName);
		params.close();
	}

	private void _loadReports(String gameid, Session sess) {
		int rptid = 0;
		// Numbering starts at 0, and loading stops at the first missing number, so with files 0, 1
		// and 3 present, file 3 is never read.
		File rptFile = FileUtils.getChild(FileUtils.getTempDir(), gameid + rptid + ".cm");

		while (rptFile.exists()) {
			try {
				TabularReport r = _loadReport(sess, rptFile);
				_setTypicalRanges(r);
			} catch (IOException e) {
				CMLogger.logException("While loading report: " + rptFile.getAbsolutePath(), e);
			}

			// The file is deleted whether or not it loaded, so a later launch will not import it
			// again.
			rptFile.delete();
			rptid++;

			// Move on to the next numbered report file
			rptFile = FileUtils.getChild(FileUtils.getTempDir(), gameid + rptid + ".cm");
		}

	} // end _loadReports

	private TabularReport _loadReport(Session sess, File rptFile)
			throws IOException {
		try {
			FileInputStream is = new FileInputStream(rptFile);
			try {
				XMLInputStream r = new XMLInputStream(is, ClientManager
						.getGamePlugins());
				// If the file holds some other object type, this cast throws, and the exception is
				// wrapped below.
				TabularReport rpt = (TabularReport) r.readObject();
				sess.addReport(rpt);
				return rpt;
			} finally {
				is.close();
			}
		} catch (Exception e) {
			IOException ex = new IOException(e.getMessage());
			ex.initCause(e);
			throw ex;
		}
	}

	
	private void _setTypicalRanges(TabularReport r) {
			TabularSchema.ReportType t = r.getReportType();
			// Subgames are matched by exact name, and any other name leaves the column ranges as
			// they were.
			if (r.getSubgameName().equals("Match Ups!")) {
				t.getColumn("time").defaultTypicalRange(0, 600);
			} else if (r.getSubgameName().equals("Minimal Pairs")) {
				t.getColumn("pctCorrect").defaultTypicalRange(0, 100);
				
			} else if (r.getSubgameName().equals("Patterns")) {
				t.getColumn("pctCorrect").defaultTypicalRange(0, 100);
				t.getColumn("pctError").defaultTypicalRange(0, 100);
				
			} else if (r.getSubgameName().equals("What's Wrong?")) {
				t.getColumn("sCorrect").defaultTypicalRange(0, 100);
				t.getColumn("sIncorrect").defaultTypicalRange(0, 100);
				t.getColumn("iCorrect").defaultTypicalRange(0, 100);
				t.getColumn("iIncorrect").defaultTypicalRange(0, 100);
				
			} else if (r.getSubgameName().equals("Word Blending")) {
				t.getColumn("sCorrect").defaultTypicalRange(0, 100);
				t.getColumn("sIncorrect").defaultTypicalRange(0, 100);
				t.getColumn("iCorrect").defaultTypicalRange(0, 100);
				t.getColumn("iIncorrect").defaultTypicalRange(0, 100);
				
			} else if (r.getSubgameName().equals("Word Practice")) {
				
			}
			
		
	}

}
