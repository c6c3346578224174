/*
 * Declares Retrofit endpoints for customers, customer groups, customer locations and customer
 * visits, with paths relative to the Retrofit base URL. Each method returns an unexecuted Call
 * whose body is converted into the listed model type, and nothing is sent until the caller
 * executes or enqueues it. A nullable query argument passed as null is left out of the URL, and a
 * list argument repeats its key once per element, so a null list applies no filter.
 */
package ixvatro.data.webservice.authorized.customers

import ixvatro.data.webservice.authorized.customers.model.CreateCustomerPayload
import ixvatro.data.webservice.authorized.customers.model.CustomerFilterValue
import ixvatro.data.webservice.authorized.customers.model.CustomerMapLocation
import ixvatro.data.webservice.authorized.customers.model.CustomerVisit
import ixvatro.data.webservice.authorized.customers.model.UpdateCustomerPayload
import ixvatro.presentation.activities.logged_in_tabs.customers.model.Customer
import ixvatro.presentation.activities.logged_in_tabs.customers.model.CustomerGroup

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface CustomersAPI {

    /**
     * Paged customer search; offset and limit are passed through as given, and the customer id
     * list is sent under the singular customer key.
     */
    @GET("customers")
    fun getCustomers(
            @Query("customerGroups") customerGroups: List<Long>?,
            @Query("customer") customers: List<Long>?,
            @Query("search") search: String?,
            @Query("offset") offset: Int?,
            @Query("limit") limit: Int?
    ): Call<List<Customer>>


    @GET("customers/locations")
    fun getCustomerLocations(
            @Query("customerGroups") customerGroups: List<Long>?,
            @Query("customers") customers: List<Long>?
    ): Call<List<CustomerMapLocation>>

    /**
     * The id is substituted into the path, and the response body is read as a String.
     */
    @DELETE("customers/location/{customerLocationId}")
    fun deleteCustomerLocation(
            @Path("customerLocationId") customerLocationId: Long
    ): Call<String>

    @GET("customers/{customerId}")
    fun getCustomer(
            @Path("customerId") customerId: Long
    ): Call<Customer>

    @POST("customers")
    fun createCustomer(
            @Body customerPayload: CreateCustomerPayload
    ): Call<Customer>

    @PUT("customers")
    fun updateCustomer(
            @Body customerPayload: UpdateCustomerPayload
    ): Call<Customer>

    @GET("customers/groups")
    fun getCustomerGroups(): Call<List<CustomerGroup>>

    /**
     * Name and color are sent as required query parameters, with no request body.
     */
    @POST("customers/groups")
    fun createCustomerGroup(
            @Query("name") name: String,
            @Query("color") color: String
    ): Call<CustomerGroup>

    /**
     * Visit history within an optional start–end window; isDescending defaults to true for Kotlin
     * callers, and because it sits before offset and limit, those are usually passed by name.
     */
    @GET("customer-visits")
    fun getCustomerVisits(
            @Query("startDate") startDate: Long?,
            @Query("endDate") endDate: Long?,
            @Query("customerGroupId") customerGroupIds: List<Long>?,
            @Query("trackerId") trackerId: List<Long>?,
            @Query("driverId") driverId: List<Long>?,
            @Query("customerId") customerIds: List<Long>?,
            @Query("search") search: String?,
            @Query("isDescending") isDescending: Boolean? = true,
            @Query("offset") offset: Int?,
            @Query("limit") limit: Int?
    ): Call<List<CustomerVisit>>

    /**
     * Paged filter values matching the optional groups and search text.
     */
    @GET("customer-filter-values")
    fun getCustomerFilterValues(
            @Query("customerGroups") customerGroups: List<Long>?,
            @Query("search") search: String?,
            @Query("offset") offset: Int?,
            @Query("limit") limit: Int?
    ): Call<List<CustomerFilterValue>>
}
