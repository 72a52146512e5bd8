/*
 * Pairs a uid with a RectF; both properties are read-only.
 */
package com.garvato.liveapi.parkour

import android.graphics.RectF

class ParkourVideoRect (val uid:Long,val rectF:RectF)
