// Stand-in for the chart library MPAndroidChart (com.github.mikephil.charting), which no registry
// here serves. The app's code only names Entry as the element type of a chart's data list.
package com.github.mikephil.charting.data

class Entry
