/*
 * Models a list of change records. Each record describes a change to an object: who made it, an
 * audit time, and ExecutStatus and Status integer codes. Each record nests one InfoEntity naming
 * the order id and document type, and that info object lists column-level changes. A column-level
 * change holds a column name, description, index, method code, and a change value plus before and
 * after values. Data moves only through getters and setters; nothing here validates the codes or
 * ties the outer ObjectType and ObjectGuid to the copies inside InfoEntity.
 */
package com.seltatix.bean;

import java.util.List;

public class ChangeOrderByObjectBean {

    private boolean IsError;
    private int Value;
    private String Message;
    private List<ResultEntity> Result;

    public boolean isIsError() {
        return IsError;
    }

    public void setIsError(boolean IsError) {
        this.IsError = IsError;
    }

    public int getValue() {
        return Value;
    }

    public void setValue(int Value) {
        this.Value = Value;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }

    public List<ResultEntity> getResult() {
        return Result;
    }

    public void setResult(List<ResultEntity> Result) {
        this.Result = Result;
    }

    /**
     * One record per change; every field is null or 0 until its setter runs.
     */
    public static class ResultEntity {

        private String Id;
        private String UniqueId;
        private String AddTime;
        private String ClubId;
        /**
         * ObjectType and ObjectGuid appear both here and in InfoEntity; the two pairs are separate
         * fields and nothing keeps them equal.
         */
        private int ObjectType;
        private String ObjectGuid;
        private String Description;
        /**
         * Remark and AuditTime are typed Object, so they hold whatever value was assigned, and
         * callers must check the runtime type before casting.
         */
        private Object Remark;
        private String OperatorGuid;
        private String OperatorName;
        /**
         * OperatorType, ExecutStatus and Status are bare int codes; an unset code reads as 0, the
         * same as an explicit 0.
         */
        private int OperatorType;
        private Object AuditTime;
        private int ExecutStatus;
        private int Status;
        /**
         * One nested info object per record, null when none was set, so callers need a null check
         * before reading its change content.
         */
        private InfoEntity Info;

        public String getId() {
            return Id;
        }

        public void setId(String Id) {
            this.Id = Id;
        }

        public String getUniqueId() {
            return UniqueId;
        }

        public void setUniqueId(String UniqueId) {
            this.UniqueId = UniqueId;
        }

        public String getAddTime() {
            return AddTime;
        }

        public void setAddTime(String AddTime) {
            this.AddTime = AddTime;
        }

        public String getClubId() {
            return ClubId;
        }

        public void setClubId(String ClubId) {
            this.ClubId = ClubId;
        }

        public int getObjectType() {
            return ObjectType;
        }

        public void setObjectType(int ObjectType) {
            this.ObjectType = ObjectType;
        }

        public String getObjectGuid() {
            return ObjectGuid;
        }

        public void setObjectGuid(String ObjectGuid) {
            this.ObjectGuid = ObjectGuid;
        }

        public String getDescription() {
            return Description;
        }

        public void setDescription(String Description) {
            this.Description = Description;
        }

        public Object getRemark() {
            return Remark;
        }

        public void setRemark(Object Remark) {
            this.Remark = Remark;
        }

        public String getOperatorGuid() {
            return OperatorGuid;
        }

        public void setOperatorGuid(String OperatorGuid) {
            this.OperatorGuid = OperatorGuid;
        }

        public String getOperatorName() {
            return OperatorName;
        }

        public void setOperatorName(String OperatorName) {
            this.OperatorName = OperatorName;
        }

        public int getOperatorType() {
            return OperatorType;
        }

        public void setOperatorType(int OperatorType) {
            this.OperatorType = OperatorType;
        }

        public Object getAuditTime() {
            return AuditTime;
        }

        public void setAuditTime(Object AuditTime) {
            this.AuditTime = AuditTime;
        }

        public int getExecutStatus() {
            return ExecutStatus;
        }

        public void setExecutStatus(int ExecutStatus) {
            this.ExecutStatus = ExecutStatus;
        }

        public int getStatus() {
            return Status;
        }

        public void setStatus(int Status) {
            this.Status = Status;
        }

        public InfoEntity getInfo() {
            return Info;
        }

        public void setInfo(InfoEntity Info) {
            this.Info = Info;
        }

        /**
         * Details the changed document; each record holds its own reference, so two records share
         * an info object only if the same instance is set on both.
         */
        public static class InfoEntity {

            private int ObjectType;
            private String ObjectGuid;
            /**
             * The field is a lowercase id, unlike the capitalized fields around it; getId and
             * setId read and write it, the setter through a parameter named Id.
             */
            private String id;
            private String OrderId;
            private String DocType;
            private String AddTime;
            /**
             * The getter returns the stored list itself, so edits made through it change this
             * object; it is null until set.
             */
            private List<ChangeContentEntity> ChangeContent;

            public String getOrderId() {
                return OrderId;
            }

            public void setOrderId(String orderId) {
                OrderId = orderId;
            }

            public int getObjectType() {
                return ObjectType;
            }

            public void setObjectType(int ObjectType) {
                this.ObjectType = ObjectType;
            }

            public String getObjectGuid() {
                return ObjectGuid;
            }

            public void setObjectGuid(String ObjectGuid) {
                this.ObjectGuid = ObjectGuid;
            }

            public String getId() {
                return id;
            }

            public void setId(String Id) {
                this.id = Id;
            }


            public String getDocType() {
                return DocType;
            }

            public void setDocType(String DocType) {
                this.DocType = DocType;
            }

            public String getAddTime() {
                return AddTime;
            }

            public void setAddTime(String AddTime) {
                this.AddTime = AddTime;
            }

            public List<ChangeContentEntity> getChangeContent() {
                return ChangeContent;
            }

            public void setChangeContent(List<ChangeContentEntity> ChangeContent) {
                this.ChangeContent = ChangeContent;
            }

            public static class ChangeContentEntity {

                private String ColumnName;
                private String ColumnDescription;
                /**
                 * ColumnIndex and Method are int codes carried as given; an unset one reads as 0.
                 */
                private int ColumnIndex;
                private int Method;
                /**
                 * ChaValue is a String, while PreValue and FinValue are Object, so the before and
                 * after values may hold numbers, strings or other types and need a type check
                 * before use.
                 */
                private String ChaValue;
                private Object PreValue;
                private Object FinValue;

                public String getColumnName() {
                    return ColumnName;
                }

                public void setColumnName(String ColumnName) {
                    this.ColumnName = ColumnName;
                }

                public String getColumnDescription() {
                    return ColumnDescription;
                }

                public void setColumnDescription(String ColumnDescription) {
                    this.ColumnDescription = ColumnDescription;
                }

                public int getColumnIndex() {
                    return ColumnIndex;
                }

                public void setColumnIndex(int ColumnIndex) {
                    this.ColumnIndex = ColumnIndex;
                }

                public int getMethod() {
                    return Method;
                }

                public void setMethod(int Method) {
                    this.Method = Method;
                }

                public String getChaValue() {
                    return ChaValue;
                }

                public void setChaValue(String ChaValue) {
                    this.ChaValue = ChaValue;
                }

                /**
                 * Returns the raw Object; casting it to String fails with ClassCastException if a
                 * number was stored.
                 */
                public Object getPreValue() {
                    return PreValue;
                }

                public void setPreValue(Object PreValue) {
                    this.PreValue = PreValue;
                }

                /**
                 * The same raw Object type as PreValue; compare the two with equals, not ==, since
                 * they may be distinct boxed or string instances.
                 */
                public Object getFinValue() {
                    return FinValue;
                }

                public void setFinValue(Object FinValue) {
                    this.FinValue = FinValue;
                }
            }
        }
    }
}
