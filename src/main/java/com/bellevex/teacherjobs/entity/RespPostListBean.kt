/*
 * Models a paged list of job posts as nested data classes: RespPostListBean wraps a status code,
 * message, path and timestamp around Data, which holds paging counters and a mutable list of
 * Record entries. Each Record refers to the sibling types for its label, place, company summary
 * and landing-page labels. Every property is a non-null var with no default, so each must be
 * supplied at construction.
 */
package com.bellevex.teacherjobs.entity

data class RespPostListBean(
		var code: Int,
		var data: Data,
		var extra: Extra,
		var message: String,
		var path: String,
		var timestamp: String
) {

	/**
	 * Extra is not a data class, so it compares by identity: two RespPostListBean values with
	 * otherwise equal fields are equal only when they hold the same Extra instance.
	 */
	class Extra

	/**
	 * Paging values other than total are strings, so current or pages must be parsed before any
	 * arithmetic.
	 */
	data class Data(
			var current: String,
			var pages: String,
			var records: MutableList<Record>,
			var searchCount: String,
			var size: String,
			var total: Long
	) {

		/**
		 * isCheck is a var that takes part in the generated equals and hashCode, so changing it
		 * after a Record is placed in a hash-based set or map changes its hash.
		 */
		data class Record(
				var isCheck: Boolean,
				var abbreviation: String,
				var adminUserId: String,
				var adminUserName: String,
				var categoryPropertyValueIds: String,
				var categoryPropertyValueNames: String,
				var codeArea: String,
				var codeCity: String,
				var codeProvince: String,
				var companyAbbreviation: String,
				var companyFinance: String,
				var companyId: String,
				var companyName: String,
				var companyStaffSize: String,
				var companyVo: CompanyVo,
				var contactName: String,
				var description: String,
				var distance: String,
				var education: String,
				var experience: String,
				var id: String,
				var imgMap: String,
				var indexName: String,
				var insertBy: String,
				var insertByAvatar: String,
				var insertByName: String,
				var insertByPhone: String,
				var insertByPosition: String,
				var insertDate: String,
				var isDeliver: String,
				var isPack: String,
				var isReview: String,
				var isShow: String,
				var jobCategoryId: String,
				var jobDuties: String,
				var jobLabel: JobLabel,
				var jobLabelId: String,
				var jobPropertyJson: String,
				var jobType1: List<Any>,
				var jobType2: List<Any>,
				var jobType3: List<Any>,
				var jobTypeGroupId: String,
				var jobTypeId: String,
				var jobTypeMin: String,
				var jobTypeMinPlus: String,
				var jobTypeName: String,
				var keyWordIds: String,
				var keyWordNames: String,
				var landingPageCompanyJobLabelVo: List<LandingPageCompanyJobLabelVo>,
				var lastUpdateName: String,
				var location: String,
				var locationCodes: String,
				var locationName: String,
				var logo: String,
				var mailbox: String,
				var name: String,
				var nameArea: String,
				var nameCity: String,
				var nameProvince: String,
				var nature: String,
				var numColl: String,
				var numDelivery: String,
				var numRecruit: String,
				var numSee: String,
				var okFrozen: String,
				var okTeacherCertificate: String,
				var payMax: String,
				var payMin: String,
				var payNum: String,
				var place: Place,
				var placeId: String,
				var position: String,
				var postKeywords: String,
				var profile: String,
				var publishTime: String,
				var publishPhoto: String,
				var publishName: String,
				var readDeliver: String,
				var remarks: String,
				var schoolNature: String,
				var sortNum: String,
				var star: String,
				var state: String,
				var successRate: String,
				var unified: String,
				var userJobPackId: String,
				var userJobPackTime: String,
				var welfareIds: String,
				var welfareNames: String,
				var workMode: String
		)
	}

	/**
	 * Record refers to this and the sibling types by simple name, although they are declared on
	 * RespPostListBean rather than inside Data.
	 */
	data class JobLabel(
			var name: String,
			var textColor: String
	)

	/**
	 * mapLat and mapLon are strings and need parsing before numeric use.
	 */
	data class Place(
			var address: String,
			var codeArea: String,
			var codeCity: String,
			var codeProvince: String,
			var mapLat: String,
			var mapLon: String,
			var mapLocation: String,
			var nameArea: String,
			var nameCity: String,
			var nameProvince: String
	)

	data class CompanyVo(
			var logo: String,
			var profile: String,
			var staffSize: String
	)

	data class LandingPageCompanyJobLabelVo(
			var bgColor: String,
			var jobLabelId: String,
			var name: String,
			var textColor: String
	)
}
