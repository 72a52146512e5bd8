/*
 * Carries the GuideScene, possibly null, whose bubble SceneGuide asks to be shown.
 */
package com.yy.mobile.liveapi.sceneguide

class ShowBubbleGuideEvent(val guideScene: GuideScene?)
