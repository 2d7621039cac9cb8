/*
 * Response bean that adds one obj field to ResponseBean, holding a list of exams, each with an
 * integer id, a name, a person count and two URL strings. The nested ObjBean and ExamsBean classes
 * are plain getter and setter holders that check nothing.
 */
package com.ixleria.koocet.bean;

import java.io.Serializable;
import java.util.List;

public class MockIndexInfo extends ResponseBean {
	
	private ObjBean obj;

	public ObjBean getObj() {
		return obj;
	}

	public void setObj(ObjBean obj) {
		this.obj = obj;
	}

	/**
	 * ObjBean and ExamsBean are declared Serializable, while MockIndexInfo declares no interface
	 * of its own.
	 */
	public static class ObjBean implements Serializable{
		/**
		 * Stays null until setExams is called, so callers must null-check before iterating.
		 */
		private List<ExamsBean> exams;

		public List<ExamsBean> getExams() {
			return exams;
		}

		public void setExams(List<ExamsBean> exams) {
			this.exams = exams;
		}

		public static class ExamsBean implements Serializable {
			private int examId;
			private String examUrlGoon;
			private String examUrlStart;
			private String name;
			private int personNum;

			public int getExamId() {
				return examId;
			}

			public String getExamUrlGoon() {
				return examUrlGoon;
			}

			public String getExamUrlStart() {
				return examUrlStart;
			}

			public String getName() {
				return name;
			}

			public int getPersonNum() {
				return personNum;
			}

			public void setExamId(int examId) {
				this.examId = examId;
			}

			public void setExamUrlGoon(String examUrlGoon) {
				this.examUrlGoon = examUrlGoon;
			}

			public void setExamUrlStart(String examUrlStart) {
				this.examUrlStart = examUrlStart;
			}

			public void setName(String name) {
				this.name = name;
			}

			public void setPersonNum(int personNum) {
				this.personNum = personNum;
			}
		}
	}

}
