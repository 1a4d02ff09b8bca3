/*
 * Response type that adds no fields of its own to ErrorMessag.
 */
package com.torvelio.goworld.hotel.bean;

import com.torvelio.base.baserx.ErrorMessag;

public class BookingHotelHomeBean extends ErrorMessag {
}
