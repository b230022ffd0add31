// Stand-in for the ClientManager host's report schema: a report type's columns.
package com.taltevex.clientmanager.reports;

import java.util.LinkedHashMap;
import java.util.Map;

public class TabularSchema {
	public static class ReportType {
		private final Map<String, Column> columns = new LinkedHashMap<>();

		public Column getColumn(String name) {
			return columns.computeIfAbsent(name, n -> new Column());
		}

		public String toString() {
			return columns.toString();
		}
	}

	public static class Column {
		private String typicalRange;

		public void defaultTypicalRange(int min, int max) {
			if (typicalRange == null) {
				typicalRange = min + "-" + max;
			}
		}

		public String toString() {
			return typicalRange;
		}
	}
}
