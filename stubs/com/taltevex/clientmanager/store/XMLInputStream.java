// Stand-in for the ClientManager host's XML reader: hands on to java.beans.XMLDecoder.
package com.taltevex.clientmanager.store;

import java.beans.XMLDecoder;
import java.io.InputStream;

public class XMLInputStream {
	private final XMLDecoder decoder;

	public XMLInputStream(InputStream is, ClassLoader plugins) {
		decoder = new XMLDecoder(is, null, null, plugins);
	}

	public Object readObject() {
		return decoder.readObject();
	}
}
