/*
 * Pairs a type label with a text payload, plus an optional Long id. Three constructors let callers
 * build it with or without the id.
 */
package com.cysania.park.mvp.model.entity;

//灌体数据
public class GtDate {

       /**
        * A boxed Long, so it stays null when an instance is built without an id.
        */
       private Long id;
       private String type;
       private String gtDate;

        public GtDate(){

        }

       /**
        * Leaves id null; only the three-argument constructor below sets it.
        */
       public GtDate( String type,String data){
                this.type=type;
                this.gtDate=data;
       }
       public GtDate(Long id,String type,String data){
                this.id=id;
                this.type=type;
                this.gtDate=data;
       }

       public String getGtDate() {
              return gtDate;
       }

       public void setGtDate( String gtDate ) {
              this.gtDate = gtDate;
       }

       public Long getId() {
              return id;
       }

       public void setId( Long id ) {
              this.id = id;
       }

       public String getType() {
              return type;
       }

       public void setType( String type ) {
              this.type = type;
       }

}
