/*
 * Only sets the layout: the screens, their state and the moves between them all live in the
 * fragments the layout contains.
 */
package org.fenrevan.expression

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/** Hosts the navigation graph; the screens are its fragments. */
class MainActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
    }
}
