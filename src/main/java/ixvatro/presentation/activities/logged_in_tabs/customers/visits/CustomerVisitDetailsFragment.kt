package ixvatro.presentation.activities.logged_in_tabs.customers.visits

const val customer_visit_argument_key = "customer_visit_argument_key"
private const val MAX_PRELOAD = 100
private const val PHOTO_PIXEL_SIZE = 84
