/*
 * Gson TypeToken capturing the generic type ArrayList<SliderData> for deserialization.
 */
package com.selrabex.common.utilities.subscription.activity

import com.google.gson.reflect.TypeToken
import com.selrabex.common.utilities.subscription.slider.SliderData

class SliderDataListType : TypeToken<ArrayList<SliderData>>()
