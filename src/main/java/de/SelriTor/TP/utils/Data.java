/*
 * Holds chat prefix constants that command replies put in front of their text.
 */
package de.SelriTor.TP.utils;

public class Data {

    public static final String Prefix = "§8[§4GM§cChanger§8] §7| ";
    public static final String noPermissions = "§8[§4GM§cChanger§8] §7| §cDazu hast du keine Rechte!";

}
