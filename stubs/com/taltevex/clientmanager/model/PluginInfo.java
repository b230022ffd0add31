// Stand-in for the ClientManager host's description of a plug-in.
package com.taltevex.clientmanager.model;

public class PluginInfo {
}
