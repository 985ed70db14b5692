/*
 * The account type used in login responses; it adds nothing to UserInfo.
 */
package com.welsalia.common.data.bean

import com.welsalia.common.UserInfo

class User : UserInfo()
