// Stand-in for BRV's DividerOrientation (com.drake.brv.annotaion, not served by the registry).
package com.drake.brv.annotaion

enum class DividerOrientation {
    HORIZONTAL, VERTICAL, GRID
}
