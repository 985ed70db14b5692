package com.welsalia.common

/** Opens an app's own login screen; AhzyConfig keeps none. */
interface LoginProxy
