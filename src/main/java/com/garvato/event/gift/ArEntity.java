/*
 * Holds one AR gift animation: a path and a grade that drives ordering, plus optional raw path,
 * text resource path and type, the last two starting as empty strings.
 */
package com.garvato.event.gift;

public class ArEntity implements Comparable {
    //3D动画等级
    public int grade;
    //网络地址
    public String path;
    public String rawPath;
    public String textResPath = "";
    public String artype = "";

    public ArEntity(String path, int grade) {
        this.path = path;
        this.grade = grade;
    }

    // 按等级从高到低排序
    @Override
    public int compareTo(Object another) {
        ArEntity other = (ArEntity) another;
        // Subtracting this grade from the other's sorts higher grades first: with this at 5 and
        // other at 2 the result is -3, so 5 precedes 2; a non-ArEntity argument fails the cast.
        return other.grade - this.grade;
    }

    @Override
    public String toString() {
        return "ArEntity{" +
                "grade=" + grade +
                ", artype=" + artype +
                ", path='" + path + '\'' +
                ", textResPath='" + textResPath + '\''+
                '}';
    }
}
