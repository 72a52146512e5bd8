/*
 * Memberless class whose type alone marks a parkour finish event.
 */
package com.garvato.event.parkour

class ParkourFinishEvent
