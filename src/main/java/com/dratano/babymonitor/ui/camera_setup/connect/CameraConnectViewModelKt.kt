package com.dratano.babymonitor.ui.camera_setup.connect
