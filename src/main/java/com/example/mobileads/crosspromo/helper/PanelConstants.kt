/*
 * Groups fixed panel-name strings in one singleton object, so every caller reads the same value
 * for each panel.
 */
package com.example.mobileads.crosspromo.helper

object PanelConstants {
    val MAIN_MENU: String = "MainMenu"
    val FRAMES_SELECTION: String = "Framesselection"
    /**
     * Differs from FRAMES_SELECTION only by a trailing "L".
     */
    val FRAMES_SELECTION_LANDSCAPE: String = "FramesselectionL"
    val EDITOR_PANEL: String = "Editorpanel"
    val SAVE_PANEL: String = "Savepanel"
    val EXIT_PANEL: String = "Exitpanel"
    val SETTING_PANEL: String = "Settingpanel"
    val FEATURE_PANEL: String = "Featuredpanel"
    val COLLAGE_PANEL: String = "Collageanel"
}
