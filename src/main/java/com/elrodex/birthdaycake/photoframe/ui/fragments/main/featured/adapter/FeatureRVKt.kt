package com.elrodex.birthdaycake.photoframe.ui.fragments.main.featured.adapter
