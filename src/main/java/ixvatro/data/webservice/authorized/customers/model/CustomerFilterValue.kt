/*
 * Pairs a customer id with the customer's name as a filter value.
 */
package ixvatro.data.webservice.authorized.customers.model

data class CustomerFilterValue(val customerId: Long, val customerName: String)
