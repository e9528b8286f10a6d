package com.elrodex.birthdaycake.photoframe.ui.activities.main

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

// Falls back to the activity's default extras when no producer is given or it yields null.
internal fun ComponentActivity.defaultExtrasProducer(extrasProducer: (() -> CreationExtras?)?): () -> CreationExtras =
    {
        extrasProducer?.invoke() ?: defaultViewModelCreationExtras
    }
