/*
 * Deletes the first stored HomePageBean row whose timestamp matches the given bean's and returns
 * LitePal's count of deleted rows.
 */
package com.galtetec.fragment

import com.gartelix.galtetec.data.HomePageBean
import kotlinx.coroutines.CoroutineScope
import org.litepal.LitePal

class DeleteHomePageBeanAction(private val bean: HomePageBean) : suspend (CoroutineScope) -> Int {
    override suspend fun invoke(scope: CoroutineScope): Int {
        return LitePal.where("timestamp = ?", bean.timestamp.toString())
            .findFirst(HomePageBean::class.java).delete()
    }
}
