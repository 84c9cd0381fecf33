/*
 * Holds a list of strings in its public data field.
 */
package com.telbenex.gardenphotoframe.Model;

import java.util.List;

public class Imageitem {

    public List<String> data;
}
