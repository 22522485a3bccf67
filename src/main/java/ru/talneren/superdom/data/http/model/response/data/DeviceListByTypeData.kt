/*
 * An empty class handed to the device list and device picker views.
 */
package ru.talneren.superdom.data.http.model.response.data

class DeviceListByTypeData
