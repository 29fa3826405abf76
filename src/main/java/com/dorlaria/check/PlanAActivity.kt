package com.dorlaria.check

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.NavHostFragment
import com.yt.hjsk.R

/**
 * Only sets the content view and keeps no state of its own.
 */
class PlanAActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_plana_page)
        (supportFragmentManager.findFragmentById(R.id.nav_plan_fragment) as NavHostFragment).navController.setGraph(R.xml.plana_navigation)
    }
}
