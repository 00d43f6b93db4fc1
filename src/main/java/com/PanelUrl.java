/*
 * Holds a base API address in a static field any code may reassign.
 */
package com;

public class PanelUrl {
    public static  String   _panelUrl = "https://panel.example/api/";
}
