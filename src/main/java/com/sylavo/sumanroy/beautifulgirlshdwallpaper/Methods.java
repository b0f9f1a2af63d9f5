/*
 * Maps the ARGB value in Constant.color to one theme style resource and stores it in
 * Constant.theme. It only writes that shared field; a screen picks it up when its onCreate calls
 * setTheme, as MainActivity does.
 */
package com.sylavo.sumanroy.beautifulgirlshdwallpaper;

class Methods {
    /**
     * Call after changing Constant.color and before the next activity is created, or the new theme
     * will not appear.
     */
    public void setColorTheme() {
        // Cases compare the whole int, including the 0xff alpha byte, so a color with any other
        // alpha or a slightly different shade goes to default; for example the initial
        // Constant.color, 0xff3b5998, matches no case and yields AppTheme.
        switch (Constant.color) {
            case 0xffF44336: //RED
                Constant.theme = R.style.AppTheme_red;
                break;
            case 0xffE91E63: //PINK
                Constant.theme = R.style.AppTheme_pink;
                break;
            case 0xffCDDC39: //LIME
                Constant.theme = R.style.AppTheme_lime;
                break;
            case 0xff673AB7: //DEEP PURPLE
                Constant.theme = R.style.AppTheme_violet;
                break;
            case 0xff9C27B0: //PURPLE
                Constant.theme = R.style.AppTheme_darpink;
                break;
            case 0xff8BC34A: //LIGHT GREEN
                Constant.theme = R.style.AppTheme_lgreen;
                break;

            case 0xff00BCD4: //CYAN
                Constant.theme = R.style.AppTheme_cyan;
                break;

            case 0xff4CAF50: //GREEN
                Constant.theme = R.style.AppTheme_green;
                break;

            case 0xffFFEB3B: //YELLOW
                Constant.theme = R.style.AppTheme_yellow;
                break;

            case 0xffFFC107: //AMBER
                Constant.theme = R.style.AppTheme_amber;
                break;

            case 0xffFF9800: //ORANGE
                Constant.theme = R.style.AppTheme_orange;
                break;

            case 0xffFF5722: //DEEP ORANGE
                Constant.theme = R.style.AppTheme_dorange;
                break;

            case 0xff795548: //BROWN
                Constant.theme = R.style.AppTheme_brown;
                break;

            case 0xff9E9E9E: //GREY
                Constant.theme = R.style.AppTheme_grey;
                break;

            // Grey and blue grey map to two different style resources.
            case 0xff607D8B: //BLUE GREY
                Constant.theme = R.style.AppTheme_gray;
                break;

            case 0xff000000: //BLACK
                Constant.theme = R.style.AppTheme_black;
                break;

            case 0xff3F51B5: //INDIGO
                    Constant.theme = R.style.AppTheme_blue;
                break;

            case 0xff2196F3: //BLUE
                Constant.theme = R.style.AppTheme_bluee;
                break;

            case 0xff009688: //TEAL
                Constant.theme = R.style.AppTheme_teal;
                break;

            case 0xff03A9F4: //LIGHT BLUE
                Constant.theme = R.style.AppTheme_skyblue;
                break;

            // Any color not listed resets the theme to the base AppTheme rather than keeping the
            // previous choice.
            default:
                Constant.theme = R.style.AppTheme;
                break;
        }
    }
}
