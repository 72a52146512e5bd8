// Stand-in for athena utils (tv.athena.util.infix): a click listener set as an extension on View.
package tv.athena.util.infix

import android.view.View

fun View.click(block: (View) -> Unit) {
    setOnClickListener { v -> block(v) }
}
