/*
 * Adds nothing to AhzyVipViewModel; all of the page's state is inherited.
 */
package com.gartelix.galtetec.vm

import com.welsalia.common.module.mine.vip.AhzyVipViewModel

class VipVm : AhzyVipViewModel()
