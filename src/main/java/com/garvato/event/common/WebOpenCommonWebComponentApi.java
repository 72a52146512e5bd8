/*
 * Immutable value object that carries a URL, portrait and landscape widths, a background colour
 * string and an alpha value for creating a web component, all set once in the constructor.
 */
package com.garvato.event.common;

/*
 * 用途：通用接口-通用webComponent创建
 */
public class WebOpenCommonWebComponentApi {
  public final String actUrl;
  public final int portrait;  // 竖屏宽度
  public final int landscape; // 横屏宽度
  public final String backGroudColor;
  public final float alpha;

  public WebOpenCommonWebComponentApi(String actUrl, int portrait, int landscape, String backGroudColor, float
    alpha) {
    this.actUrl = actUrl;
    this.portrait = portrait;
    this.landscape = landscape;
    this.backGroudColor = backGroudColor;
    this.alpha = alpha;
  }
}
