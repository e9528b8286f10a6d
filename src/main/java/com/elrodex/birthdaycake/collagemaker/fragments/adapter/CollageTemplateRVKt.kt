package com.elrodex.birthdaycake.collagemaker.fragments.adapter
