/*
 * Adds nothing to AhzyMineViewModel; all of the tab's state is inherited.
 */
package com.gartelix.galtetec.vm

import com.welsalia.common.module.mine.AhzyMineViewModel

class TabMineVm : AhzyMineViewModel()
