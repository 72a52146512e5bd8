/*
 * Event argument wrapping a HashMap of String keys to Integer values; the constructor stores the
 * map reference as given.
 */
package com.garvato.event.profile;

import java.util.HashMap;

public class SetInteractiveExpandBtnVisibilityArgs {

    public HashMap<String, Integer> map;


    public SetInteractiveExpandBtnVisibilityArgs(HashMap<String, Integer> map) {
        this.map = map;
    }


}
