package com.selrabex.common.utilities.subscription.purchase

import com.google.gson.reflect.TypeToken

/**
 * Custom TypeToken class used for GSON JSON parsing
 */
class ProductPurchaseHelperInitBillingClientArraySpecialType1 : TypeToken<Array<SpecialPlan>>()
