package com.example.mobileads.adsmanager.scripts

import com.example.mobileads.R

/**
 * The native ad of the exit and discard dialogs, on its own ad unit.
 */
class NativeExitAndDiscard : Native(R.string.native_advanced_video)
