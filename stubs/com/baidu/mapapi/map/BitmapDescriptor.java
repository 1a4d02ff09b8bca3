// Stand-in for the Baidu map SDK (a renderer): an image for the map, never drawn.
package com.baidu.mapapi.map;

public class BitmapDescriptor {
    BitmapDescriptor() {
    }
}
