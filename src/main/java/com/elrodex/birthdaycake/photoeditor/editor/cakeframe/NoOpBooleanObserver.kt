package com.elrodex.birthdaycake.photoeditor.editor.cakeframe

/**
 * Observer for Boolean streams where only subscribing matters, never the emitted value.
 */
internal object NoOpBooleanObserver : Function1<Boolean, Unit> {
    override fun invoke(value: Boolean) {
        // The emitted value is intentionally ignored.
    }
}
