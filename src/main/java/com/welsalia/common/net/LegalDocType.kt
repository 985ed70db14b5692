/*
 * Names the two legal documents as enum values: the user agreement and the privacy policy.
 */
package com.welsalia.common.net

enum class LegalDocType { USER_AGREEMENT, PRIVACY_POLICY }
