/*
 * Shared mutable static settings: Methods turns color into theme, which MainActivity applies on
 * creation.
 */
package com.sylavo.sumanroy.beautifulgirlshdwallpaper;

class Constant {

    public static Boolean isNavClicked = false;

   public static int nav_clicked;

    public static Boolean isToggle = true;

    public static int color = 0xff3b5998;

    public static int theme = R.style.AppTheme; //Default
}
