// Stands in for the Minecraft server API: a place.
package org.bukkit;

public class Location {
}
