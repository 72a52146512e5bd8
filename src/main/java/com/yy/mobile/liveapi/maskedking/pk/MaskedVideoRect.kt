/*
 * Pairs a user id with its video rectangle in float coordinates.
 */
package com.yy.mobile.liveapi.maskedking.pk

import android.graphics.RectF

class MaskedVideoRect(val uid: Long, val rectF: RectF)
