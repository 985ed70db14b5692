/*
 * Serves a fixed list of prebuilt views as ViewPager pages, adding a view to the container when
 * its page is created and removing it when the page is destroyed. The page key returned by
 * instantiateItem is the view itself, which isViewFromObject matches by equality.
 */
package com.gartelix.galtetec.adapter

import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter

class CustomListViewPagerAdapter(val views: ArrayList<View>) : PagerAdapter() {

    override fun getCount(): Int {
       return views.size
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        try {
            val view = views[position]
            container.addView(view)
            return view
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Reached only when the lookup or addView threw, for example on an out-of-range position
        // or a view that still has a parent, so the pager still receives a page object.
        return View(container.context)
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        try {
            container.removeView(views[position])
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view == obj
    }
}
