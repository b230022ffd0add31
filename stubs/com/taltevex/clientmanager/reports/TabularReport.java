// Stand-in for the ClientManager host's report of one subgame, as the game writes it.
package com.taltevex.clientmanager.reports;

public class TabularReport {
	private String subgameName;
	private final TabularSchema.ReportType reportType = new TabularSchema.ReportType();

	public String getSubgameName() {
		return subgameName;
	}

	public void setSubgameName(String subgameName) {
		this.subgameName = subgameName;
	}

	public TabularSchema.ReportType getReportType() {
		return reportType;
	}

	public String toString() {
		return subgameName + " " + reportType;
	}
}
