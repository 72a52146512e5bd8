/*
 * Describes one effect request: the asset id, path and resource folder, plus a cancel flag and a
 * separate gsEffectId.
 */
package com.garvato.core.sticker;

public class GSEffect {
    /**
     * The constructor does not set this, so it stays 0 until assigned.
     */
    public int gsEffectId;
    public int effectId;//特效素材id
    public String mEffectPath;//特效素材地址
    public String mResDir;//资源文件夹
    public boolean canceled;//是否取消特效

    public GSEffect(int effectId, String effectPath, String resDir) {
        this.effectId = effectId;
        mEffectPath = effectPath;
        mResDir = resDir;
        // Every new effect starts out not cancelled.
        canceled = false;
    }

    @Override
    public String toString() {
        return "GSEffect{" +
                "gsEffectId=" + gsEffectId +
                ", effectId=" + effectId +
                ", mEffectPath='" + mEffectPath + '\'' +
                ", mResDir='" + mResDir + '\'' +
                ", canceled=" + canceled +
                '}';
    }
}
