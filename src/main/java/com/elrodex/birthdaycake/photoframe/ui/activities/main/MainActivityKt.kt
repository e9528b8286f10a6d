package com.elrodex.birthdaycake.photoframe.ui.activities.main
