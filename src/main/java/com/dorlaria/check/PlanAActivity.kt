/*
 * Shows the activity_plana_page layout as this screen's content and does no other setup.
 */
package com.dorlaria.check

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.yt.hjsk.R

class PlanAActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_plana_page)
    }
}
