// Stand-in for the ClientManager host's session: a client and the reports its games add.
package com.taltevex.clientmanager.model;

import com.taltevex.clientmanager.reports.TabularReport;

import java.util.ArrayList;
import java.util.List;

public class Session {
	private final Client client;
	private final List<TabularReport> reports = new ArrayList<>();

	public Session(Client client) {
		this.client = client;
	}

	public Client getClient() {
		return client;
	}

	public void addReport(TabularReport r) {
		reports.add(r);
	}

	public List<TabularReport> getReports() {
		return reports;
	}
}
