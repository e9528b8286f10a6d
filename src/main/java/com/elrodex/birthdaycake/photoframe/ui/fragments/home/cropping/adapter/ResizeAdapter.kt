package com.elrodex.birthdaycake.photoframe.ui.fragments.home.cropping.adapter
