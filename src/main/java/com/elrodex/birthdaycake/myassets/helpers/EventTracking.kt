/*
 * Holds seven counters that each start at 1, plus one method that sets all seven back to 1.
 */
package com.elrodex.birthdaycake.myassets.helpers

object EventTracking {
    var TEXT_APPLY = 1
    var FILTER_TICK = 1
    var BORDER_TICK = 1
    var STICKER_TICK = 1

    var COLLAGE_FRAMES = 1

    var IMAGE_REPLACE = 1
    var REPLACE_CAKE = 1


    /**
     * A counter added above must also be added here, or it keeps its value across resets.
     */
    fun resetAdsEventConstants() {
        TEXT_APPLY = 1
        FILTER_TICK = 1
        REPLACE_CAKE = 1
        BORDER_TICK = 1
        STICKER_TICK = 1

        COLLAGE_FRAMES = 1

        IMAGE_REPLACE = 1
    }
}
